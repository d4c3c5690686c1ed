/*
 * Background thread that clears the blink animation of the four password boxes in turn, waiting
 * one blink delay before each clear.
 */
package password;

/**
 * helper class to clear animation after blink delay
 */
class AnimationClearThread extends Thread {
    final PasswordChange owner;

    AnimationClearThread(PasswordChange pinCodeActivity) {
        owner = pinCodeActivity;
    }

    @Override
    public void run() {
        owner.clearBox1Animation();
        owner.clearBox2Animation();
        owner.clearBox3Animation();
        owner.clearBox4Animation();

    }
}

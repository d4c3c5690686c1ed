/*
 * Holds one app entry from the app list: its title, PNG image bytes, color code, record flag and
 * URL. Only the record flag can be changed after construction.
 */
package app.model;

public class SelectionItem {
	
	private String title;
	byte[] image;
	 private String colorCode;
	 private String record;
	 private String url;
	
public String getColorCode() {
		 return colorCode;
	 }
	 public String getUrl() {
		 return url;
	 }
	
	public SelectionItem() {
	}

	public SelectionItem(String title, byte[] image, String colorCode, String record, String url) {
		super();
		this.title = title;
		this.image = image;
		this.colorCode=colorCode;
		this.record = record;
		this.url=url;
		
	}
	
	public String getRecord() {
		return record;
	}
	
	public void setRecord(String record) {
		this.record = record;
	}
	
	public String getTitle() {
		return title;
	}
	
	public byte[] getImage() {
		return image;
	}
}

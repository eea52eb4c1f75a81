/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo, and its
 * constructor writes three system properties into the application's TiProperties. Each getter
 * returns a constant, so none of the reported values change at run time.
 */
package net.brivirel.infitwo;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

public final class Nfi2011AppInfo implements ITiAppInfo {
	
	private static final String LCAT = "AppInfo";
	
	public Nfi2011AppInfo(TiApplication app) {
		
		// Each construction turns fast development mode off, sets the runtime to v8 and sets the
		// deploy type to production, overwriting whatever those keys held.
		TiProperties appProperties = app.getSystemProperties();
		appProperties.setBool("ti.android.fastdev", false);
		appProperties.setString("ti.android.runtime", "v8");

		appProperties.setString("ti.deploytype", "production");
	
	}
    
	public String getId() {
		return "net.brivirel.infitwo";
	}
	
	public String getName() {
		return "NFI 2011";
	}
	
	public String getVersion() {
		return "2.6";
	}
	
	public String getPublisher() {
		return "samplepublisher";
	}
	
	public String getUrl() {
		return "http://www.publisher.example";
	}
	
	public String getCopyright() {
		return "All rights reserved. Sample Org / Samplepublisher";
	}
	
	public String getDescription() {
		return "National Formulary of India, 2011 Ed.";
	}
	
	public String getIcon() {
		return "NFIAppIcon_128.png";
	}
	
	/**
	 * Returns true, matching the AnalyticsModule that Nfi2011Application adds in bootModules.
	 */
	public boolean isAnalyticsEnabled() {
		return true;
	}
	
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}public boolean isFullscreen() {
		return false;
	}
	
	public boolean isNavBarHidden() {
		return false;
	}
}

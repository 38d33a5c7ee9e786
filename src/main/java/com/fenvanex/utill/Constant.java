package com.fenvanex.utill;

public class Constant{

    /**
     * Base address for web service calls; endpoint paths are appended after the trailing slash.
     */
    public static String APP_URL = "https://app.community-backend.example/WebServices/";

    /**
     * Folder address that a member's stored picture name is appended to.
     */
    public static String PROFILE_IMAGE_URL = "https://www.community-portal.example/uploads/profileimage/";

}

/*
 * Mutable record of one downloadable resource's state: its ID and remote name, download and unzip
 * progress, an error flag, and local file paths.
 */
package org.cocos2dx.cpp;

public class CookingHotFixerInfo {
    public String res_id = "";//资源ID: the online resource mark
    public String remote_res_name = "";//远程资源

    public int downloagingProgress = 0;
    public int unZipingProgress = 0;

    public boolean downloadError = false;
    
    public String downloadFilePath = "";
    public String downloadZipFilePath = "";

    public CookingHotFixerInfo(String res_id) {
        this.res_id = res_id;
    }
    
}

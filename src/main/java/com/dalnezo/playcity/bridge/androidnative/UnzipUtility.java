package com.dalnezo.playcity.bridge.androidnative;

import app.utils.JsonBundle;

import android.util.Log;

import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * This utility extracts files and directories of a standard zip file to
 * a destination directory.
 */
public class UnzipUtility {
	
	/**
     * Size of the buffer to read/write data
     */
    private static final int BUFFER_SIZE = 4096;
 	private static final String TAG = "UnzipUtility";

    /**
     * Extracts a zip file specified by the zipFilePath to a directory specified by
     * destDirectory (will be created if does not exists)
     * @param json_data
     * {
     *      zip_file_path: "~/xxx/yyy.zip",
     *      dest_directory: "~/xxx"
     * }
     */
    public static boolean unzip(final String json_data) {        
    	try {
	    	JsonBundle args = JSONUtils.toObject(json_data);
                String zipFilePath = JSONUtils.getString(args, "zip_file_path");
                String destDirectory = JSONUtils.getString(args, "dest_directory");

	        File destDir = new File(destDirectory);
	        if (!destDir.exists()) {
	            if (!destDir.mkdirs()) {
	            	return false;
	            }
	        }
	        // The trailing separator stops a sibling such as "/data/out2" from passing the prefix
	        // check for "/data/out".
	        String destRoot = destDir.getCanonicalPath() + File.separator;
	        ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath));
	        try {
	        ZipEntry entry = zipIn.getNextEntry();
	        // iterates over entries in the zip file
	        while (entry != null) {
	            // Built from destDirectory exactly as given, then made canonical for the check
	            // below.
	            String filePath = destDirectory + File.separator + entry.getName();
	            // refuse entries that would end up outside the destination directory
	            if (!(new File(filePath).getCanonicalPath() + File.separator).startsWith(destRoot)) {
	                // An escaping entry ends the whole extraction. Files already written stay on
	                // disk.
	                return false;
	            }
	            if (!entry.isDirectory()) {
	                // if the entry is a file, extracts it
	                if (!extractFile(zipIn, filePath)) {
	                    return false;
	                }
	            } else {
	                // if the entry is a directory, make the directory
	                File dir = new File(filePath);
	                if (!dir.exists() && !dir.mkdirs()) {
	                    return false;
	                }
	            }
	            // getNextEntry below moves to the next entry. read stops at the end of the current
	            // entry, not the end of the archive.
	            zipIn.closeEntry();
	            entry = zipIn.getNextEntry();
	        }
	        return true;
	        } finally {
	            zipIn.close();
	        }
    	} catch (IOException e1) {
		// An IOException from any entry, including opening the zip, ends extraction with false.
		Log.e(TAG, e1.getMessage());
    	}
    	return false;
    }
    /**
     * Extracts a zip entry (file entry)
     */
    private static boolean extractFile(ZipInputStream zipIn, String filePath) {
     	try {
            // Make sure directory is exist
            String directory = filePath.substring(0, filePath.lastIndexOf("/"));
            File dir_path = new File(directory);
            if (!dir_path.exists()) {
                dir_path.mkdirs();
            }

            // Write out file to folder
	        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
	        try {
	        byte[] bytesIn = new byte[BUFFER_SIZE];
	        int read = 0;
	        // read returns -1 at the end of the current entry, so only this entry's bytes are
	        // written.
	        while ((read = zipIn.read(bytesIn)) != -1) {
	            bos.write(bytesIn, 0, read);
	        }
	        } finally {
	            bos.close();
	        }
            return true;
    	} 
    	catch (IOException e) {
            Log.e(TAG, e.getMessage());
    		return false;
    	}
    }
}

/*
 * Sends form-encoded POST requests and returns the reply as text, and downloads ad asset files on
 * a background thread into the public resource directory. send builds the body from the map and
 * writes it. It reads the reply through changeInputeStream only on HTTP 200, and every other
 * outcome yields an empty string. downLoad checks that the asset's path resolves inside the
 * resource directory and streams the GET body to a per-thread temp file. It then renames that file
 * onto the path, updates the Assets flags and notifies the listener.
 */
package com.zenratra.ads;

import android.text.TextUtils;

import com.zenratra.utils.DLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpUtils {

	/**
	 * The result is the decoded reply for HTTP 200, and "" for any other status or any exception,
	 * so an empty string can mean an empty body, a non-200 reply or a failure.
	 */
	public static String send(URL pathUrl,Map<String, String> params, String encodeStr)
	{
		StringBuffer body = new StringBuffer();

		try {
			
			if(params != null && !params.isEmpty()){
				
				 for (Map.Entry<String, String> entry : params.entrySet()) {
					 // Entries with a null or empty key or value are dropped. Only values are
					 // URL-encoded with encodeStr, and keys are appended as given; for example
					 // {a="x y", b=""} builds "a=x+y&".
					 if(!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())){
						 DLog.d("send "+entry.getKey()+"="+entry.getValue());
						 body.append(entry.getKey());
						 body.append("=");
						 body.append(URLEncoder.encode(entry.getValue(), encodeStr));
						 body.append("&");
					 }
				 }    
			}
			
			// Strips the trailing '&', so the example becomes "a=x+y". If no entry was kept the
			// body stays empty and a zero-length POST is sent.
			if (body.length() > 0)
				body.deleteCharAt(body.length() - 1);
			
			// Content-Length below is set from this byte count, not from the character count of
			// the body.
			byte[] entitydata = body.toString().getBytes();// 得到实体的二进制数据
			

			//HttpURLConnection建立连接
			HttpURLConnection conn = (HttpURLConnection) pathUrl.openConnection();

			// Only connecting is bounded to 3 s here; no read timeout is set for the reply.
			conn.setConnectTimeout(3000);// 3秒超时
			conn.setDoInput(true);// 允许输入流，即允许下载
			conn.setDoOutput(true);// 允许输出流，即允许上传
			conn.setRequestMethod("POST");//以post方式提交表单，默认get方式
			conn.setUseCaches(false);// 使用Post方式不能使用缓存
			// 设置请求体的类型是文本类型
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// 设置请求体的长度
			conn.setRequestProperty("Content-Length", String.valueOf(entitydata.length));

			// 获得输出流，向服务器写入数据
			OutputStream outStream = conn.getOutputStream();
			outStream.write(entitydata, 0, entitydata.length);
			outStream.close();

			// This call sends the request and blocks until the status line arrives.
			int response = conn.getResponseCode();    //获得服务器的响应码    200:表示成功
			if(response == HttpURLConnection.HTTP_OK) {
				
				String result = changeInputeStream(conn.getInputStream(),encodeStr);
				conn.disconnect();
				return result;
			}
			conn.disconnect();
		} catch (Exception e) {
			DLog.e(Constants.TAG + "post error", e);
			e.printStackTrace();		
		}
		
		return "";
	}
	
	
	/**
	 * Collects the whole stream in memory in 1 KB chunks and decodes all bytes at once, so a
	 * multibyte character split across two chunks still decodes correctly. A null stream or an
	 * IOException gives "", and bytes read before the failure are discarded.
	 */
	private static String changeInputeStream(InputStream inputStream,String encodeStr) {

		ByteArrayOutputStream  byteArrayOutputStream = new ByteArrayOutputStream();
		byte[] data = new byte[1024];//定义数组
		int len = 0;
		String result = "";
		if(inputStream != null) {
			try {

				while( (len=inputStream.read(data)) != -1) {
					data.toString();
					byteArrayOutputStream.write(data, 0, len);
				}

				result = new String(byteArrayOutputStream.toByteArray(), encodeStr);
				byteArrayOutputStream.flush();

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Returns at once, and the outcome arrives later on the new thread. Success calls loadSuccess
	 * and then setExists(true); failure calls setError(true) and then loadError with code 2003.
	 */
	public static void downLoad(final Assets assets, final AdLoadListener adLoadListener){

		final String path = assets.getFileUrl();
		final String filePath = Constants.publicResourceDir  + assets.getFilePath();
		DLog.d("download path="+path+",file="+filePath);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try{
					File file = new File(filePath);
					// Canonical resolution rejects asset paths such as "../x" that leave the
					// resource directory; the IOException goes to the error branch below.
					if (!isInsideDir(Constants.publicResourceDir, file)) {
						throw new IOException("file path outside resource dir: " + assets.getFilePath());
					}
					// The body goes to a temp file of this download thread and is renamed into place only after
					// it is fully written, so the target path never holds a partial file.
					String tempPath = Constants.publicResourceDir  + "temp" + Thread.currentThread().getId() + ".mp4";
					URL url = new URL(path);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					//设置获取数据的超时时间
					conn.setReadTimeout(5000);
					//设置连接超时时间
					conn.setConnectTimeout(5000);
					//设置编码字符集
					conn.setRequestProperty("Charset", "UTF-8");
					//设置请求方式
					conn.setRequestMethod("GET");
					// Any status other than 200 is reported as a download error without reading
					// the body.
					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
						InputStream inputStream = conn.getInputStream();
						File resultFile = null;
						FileOutputStream fos = null;
						if (inputStream != null) {
							// Deletes a temp file left by an earlier download on a thread with the
							// same id, e.g. "temp57.mp4".
							resultFile = new File(tempPath);
							//删除已有的临时文件
							resultFile.delete();
							
							try {
								fos = new FileOutputStream(resultFile);
								int len = 0;
								byte[] buffer = new byte[1024];
								while ((len = inputStream.read(buffer)) != -1) {
									fos.write(buffer, 0, len);
								}
							} catch (IOException e) {
								// On a write failure the output is closed before rethrowing to the
								// outer catch; the finally clause closes the input in both cases.
								if (fos != null)
									fos.close();
								throw e;
							} finally {
								inputStream.close();
							}
						}
						if (fos != null) {
							fos.flush();
							fos.close();
						}
						
						final String parentPath = file.getParent(); // 由路径得到文件夹路径  
						File parent = new File(parentPath);  
						parent.mkdirs();  // 父文件夹必须存在，否则无法重命名
						
						resultFile.renameTo(file);
						
						DLog.d(Constants.TAG+"Video download success");
						
						if(adLoadListener != null)
							adLoadListener.loadSuccess();
						
						assets.setExists(true);
					}else{
						DLog.d(Constants.TAG+"Video download error");
						assets.setError(true);
						
						if(adLoadListener != null)
							adLoadListener.loadError(new AdError(2003,"download error code="+conn.getResponseCode()));

					}
				}catch(Exception e){
					DLog.d(Constants.TAG+"Video download error");
					assets.setError(true);
					
					if(adLoadListener != null)
						adLoadListener.loadError(new AdError(2003,"download error="+e.getMessage()));
					
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * A trailing separator is appended before the prefix test, so a sibling directory is not
	 * treated as inside the base. For example, base "/data/res" and target "/data/res2/a" give
	 * prefix "/data/res/", which fails. The base directory itself also fails, because its
	 * canonical path lacks the separator.
	 */
	private static boolean isInsideDir(String baseDir, File file) throws IOException {
		String base = new File(baseDir).getCanonicalPath();
		String target = file.getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.startsWith(prefix);
	}
	
   
}

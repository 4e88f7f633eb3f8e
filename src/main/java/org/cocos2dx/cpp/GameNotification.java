/*
 * Posts one local notification that reopens AppActivity when tapped. doNotify gets the
 * notification manager, creates the channel on Android O and later, fills the builder with icon,
 * LED timing, ticker, title and text, then attaches a one-shot PendingIntent that carries the
 * notification id. Any exception is logged and swallowed, so a caller never sees a failure.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import channels.ChannelFactory;

public class GameNotification {
	public static final String TAG = "--java--notification-";
	public static final String PRIMARY_CHANNEL_ID = "primary_notification_channel";
     /**
      * On Android O and later a notification posted to a channel id that does not exist is not
      * shown, so this id and the channel from ChannelFactory need to match.
      */
     private static final String CHANNEL_ID = "dortator_channel_id_notification";
     private static final int NOTIFICATION_ID = 6666;
     
    public static void doNotify(Context paramContext, String packageName,String ticker,String title,String text,int id){            
    	try {
			Log.v(GameNotification.TAG, "-----------GameNotification----doNotify---paramContext "+paramContext.toString());
			Log.v(GameNotification.TAG, "-----------GameNotification----doNotify---packageName "+packageName);
			Log.v(GameNotification.TAG, "-----------GameNotification----doNotify--ticker- "+ticker);
			Log.v(GameNotification.TAG, "-----------GameNotification----doNotify--title- "+title);
			Log.v(GameNotification.TAG, "-----------GameNotification----doNotify--text- "+text);            
			Log.v(GameNotification.TAG, "-----------GameNotification----doNotify--id- "+id);            
			// "notification" is the value of Context.NOTIFICATION_SERVICE.
			NotificationManager mNotificationManager = (NotificationManager) paramContext.getSystemService("notification");     
			
                    NotificationCompat.Builder builder;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                         builder = new NotificationCompat.Builder(paramContext,CHANNEL_ID);
                         NotificationChannel localNotificationChannel = ChannelFactory.create();
                         ChannelFactory.configure(localNotificationChannel);
                         // Creating a channel whose id already exists adds no duplicate, so this
                         // can run on every call.
                         mNotificationManager.createNotificationChannel(localNotificationChannel);
                    }else{
                         builder = new NotificationCompat.Builder(paramContext,null);
                    }
                    
                    builder.e(BitmapFactory.decodeResource(paramContext.getResources(), R.mipmap.ic_launcher));
                    builder.B.icon = R.drawable.ic_stat_name; 
                    builder.B.ledARGB = Color.GREEN;
                    builder.B.ledOnMS = 1000;
                    builder.B.ledOffMS = 2000;
                    // The mask -2 clears the lowest bit and | 1 sets it again, so bit 0 always
                    // ends up set. For example, flags 0x10 becomes 0x11.
                    builder.B.flags = (builder.B.flags & -2) | 1;
                    builder.B.tickerText = NotificationCompat.Builder.b(ticker);
                    builder.c(title);
                    builder.f = NotificationCompat.Builder.b(text);
                    builder.d(16, true);

			try {
				int AppActivity_TAG_HIDE_SYSTEM_UI = AppActivity.TAG_HIDE_SYSTEM_UI;
				Intent notificationIntent = new Intent(paramContext, AppActivity.class);
			    // CLEAR_TOP with SINGLE_TOP reuses a running AppActivity instance, which receives
			    // this intent through onNewIntent instead of a new instance being started.
			    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			    notificationIntent.putExtra("ForNotification", true);
			    notificationIntent.putExtra("NotificationId", id);
			    // Using the notification id as request code keeps PendingIntents for different ids
			    // distinct. ONE_SHOT lets each one fire once.
			    PendingIntent contentItent = PendingIntent.getActivity(paramContext, id, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
	                    
	                    builder.g = contentItent;
	                    Log.v(GameNotification.TAG, "-----------GameNotification----build---");
 			
			Notification notification = builder.a();
			// 7 is DEFAULT_SOUND | DEFAULT_VIBRATE | DEFAULT_LIGHTS (1 + 2 + 4), set on the built
			// notification.
			notification.defaults = 7;
			// Posting again with the same id replaces the earlier notification with that id.
			mNotificationManager.notify(id, notification); 
		
			Log.v(GameNotification.TAG, "-----------GameNotification----done---");
					
		} catch (Exception e) {
			Log.v(GameNotification.TAG, "-----------GameNotification----localClassNotFoundException---");
			e.printStackTrace();
		}
		} catch (Exception e) {
			Log.v(GameNotification.TAG, "-----------GameNotification----Exception---");
			e.printStackTrace();
		}                    
    }            


}

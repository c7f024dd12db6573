/*
 * Parses a JSON push message from the "message" start extra into a PushMessage and shows it to the
 * user. For type 2 messages, PushUtils decides the path: if the app is in the foreground an
 * activity is opened directly, otherwise a notification is posted. Every other type always becomes
 * a notification. In that notification, type 0 targets MessageShowActivity with the content text,
 * while types 1 and 2 target NotificationActivity with the whole serialized message. The parsed
 * message is held in the pushMessage field, which the display methods read, so each start must
 * parse before it displays. Both display paths, and the parse-failure path, stop the service.
 */
package com.belmera.usedcar.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.PushMessage;
import com.belmera.usedcar.ui.Getui_Activity;
import com.belmera.usedcar.ui.MessageShowActivity;
import com.belmera.usedcar.ui.NotificationActivity;
import com.belmera.usedcar.utils.PushUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class CYPMsgService extends Service{

    /**
     * These are the PushMessage.getType() values that choose the display path and the notification
     * target.
     */
    public static final int MESSEAGE_TYPE_CONTENT = 0;
    public static final int MESSEAGE_TYPE_URL = 1;
    public static final int MESSEAGE_TYPE_ORDER = 2;

    /**
     * A static counter shared by every instance of the service. Each notification uses the next
     * value as both its notification id and its PendingIntent request code, so two messages get
     * ids 1 and 2 and the second does not replace the first.
     */
    private static int sId = 0;
    /**
     * Overwritten by each successful parse; showNotification and ShowToast read it afterwards.
     */
    private PushMessage pushMessage = new PushMessage();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        
        L.i("CYPMsgService","onCreate---------------------------->");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        L.i("CYPMsgService","onStart------------"+startId+"---------------->");

        // A start with no intent, or with no "message" extra, skips parsing and display entirely.
        if(intent != null && intent.getStringExtra("message") != null){
            String json = intent.getStringExtra("message");

            L.i("CYPMsgService","json-->"+json);

            try{
                Gson gson = new Gson();
                // Malformed JSON throws here. The catch then prints the trace and stops the
                // service, and nothing is shown.
                pushMessage = gson.fromJson(json, new TypeToken<PushMessage>(){}.getType());

                L.i("CYPMsgService","pushMessage.module，-->"+pushMessage.getType());

                if (pushMessage.getType() == MESSEAGE_TYPE_ORDER){
                    // True means the app is in the background.
                    boolean b = PushUtils.isApplicationBroughtToBackground(getApplicationContext());

                    if(!b){//is in foreground
                        ShowToast();
                    }else{//in background
                        showNotification();
                    }
                }else{
                    showNotification();
                }
            }catch (Exception e){
                e.printStackTrace();
                stopSelf();
            }
        }
        // Returns the superclass's default start mode.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Parses the string form of the push time as a long. It throws NumberFormatException if that
     * text is not numeric.
     */
    private long getPnsId() {
        return Long.parseLong(pushMessage.getPushTime()+"");
    }

    /**
     * 生成Notification
     *
     */
    @TargetApi(16)
    private void showNotification(){
        // The counter is incremented before use, so the first notification gets id 1.
        sId ++;
        int messageType = pushMessage.getType();

        Intent intent = new Intent();
        // The type travels as a string extra, for example "1", not as an int.
        intent.putExtra("MessageType",messageType+"");

        if (messageType == MESSEAGE_TYPE_CONTENT) {
            intent.setClass(this, MessageShowActivity.class);
            intent.putExtra("content",pushMessage.getContent());
        }else if (messageType == MESSEAGE_TYPE_URL || messageType == MESSEAGE_TYPE_ORDER) {
            intent.setClass(this, NotificationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("MessageInfo", pushMessage);
            intent.putExtras(bundle);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Because each notification has its own request code, FLAG_CANCEL_CURRENT gives each one a
        // fresh PendingIntent with its own extras instead of reusing an earlier one.
        PendingIntent contentIntent = PendingIntent.getActivity(this, sId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        Notification.Builder ncb = new Notification.Builder(this);
        ncb.setTicker(pushMessage.getContent());
        ncb.setAutoCancel(true);
        ncb.setContentIntent(contentIntent);
        // Only the default sound is requested; vibration and lights keep the builder's settings.
        ncb.setDefaults(Notification.DEFAULT_SOUND);
        ncb.setContentTitle(pushMessage.getTitle());
        ncb.setContentText(pushMessage.getContent());
        ncb.setSmallIcon(R.drawable.push);
        NotificationManager mNotificationManager = (NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.notify(sId, ncb.build());
        // The service stops once the notification is posted; the next startService call runs it
        // again.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Opens an activity straight over the app with the message. The key here is lowercase
     * "messageInfo", while the notification path uses "MessageInfo".
     */
    private void ShowToast(){
        Intent intent = new Intent();

        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(getApplicationContext(), Getui_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("messageInfo", pushMessage);
        intent.putExtras(bundle);
        startActivity(intent);

        stopSelf();
    }
}

// Foreground service of type mediaProjection that Android 10+ requires while the trial lecture is recorded.
package com.qualato.app.ui.mystudy.teach;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.qualato.app.R;

public class ScreenRecordService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("teach", "试讲录制", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, "teach")
                .setSmallIcon(R.mipmap.icon_live)
                .setContentTitle("正在录制试讲")
                .build();
        startForeground(1, notification);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

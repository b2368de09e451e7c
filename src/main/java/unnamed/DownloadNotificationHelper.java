/*
 * Posts download-related notifications that share one custom RemoteViews layout and one channel
 * id. Each show method builds through buildNotification or buildProgressNotification, overwrites
 * the built Notification's flags, then posts with postNotification under the caller's id, so a
 * later call with the same id replaces the earlier notification. The status text given to the
 * builder decides which parts of the layout are visible and how the button is labelled. Only
 * showNotifyIfEnabled creates the channel here; the other methods post to it as it stands.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.haiou.weather.R;
import com.mides.sdk.core.download.DownloadNotificationCancelReceiver;
import com.mides.sdk.core.download.DownloadNotificationReceiver;
import com.mides.sdk.opensdk.AdSdk;

/**
 * Static helpers that build and post download notifications with a custom layout on the
 * "com.quatatec.sdk" channel.
 */
public class DownloadNotificationHelper {
    public static final int NO_PROGRESS = -1;
    public String title;
    public int progress;
    public int max;

    /**
     * Throws on construction, so the class is reached only through its static methods.
     */
    public DownloadNotificationHelper() {
        throw new AssertionError();
    }


    /**
     * 显示下载中的通知
     */
    public static void showDownloadProgress(Context context, int id, CharSequence title, CharSequence pkgName,
                                            int progress, int max, CharSequence tip) {
        // With a real progress value the second line becomes the package name plus the counts, for
        // example progress 3 and max 10 give "app 3/10M"; with NO_PROGRESS it is the package name
        // alone. The button broadcast and the content broadcast below share request code id but
        // target different receiver classes, so they are two distinct PendingIntents.
        NotificationCompat.Builder builder = buildProgressNotification(context, title,
                                                                       progress != NO_PROGRESS ? (pkgName + " " + progress + "/" + max + "M") : pkgName,
                                                                       progress, max, tip, PendingIntent.getBroadcast(context, id, new Intent(context, DownloadNotificationReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT));
        builder.setContentIntent(PendingIntent.getBroadcast(context, id, new Intent(context, DownloadNotificationCancelReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT));
        Notification notification = builder.build();
        // Replaces all flags the builder set: FLAG_NO_CLEAR keeps the notification through
        // clear-all, and FLAG_ONLY_ALERT_ONCE stops repeated progress updates under the same id
        // from alerting again.
        notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONLY_ALERT_ONCE;
        postNotification(context, id, notification);
    }

    /**
     * 只是提示消息
     */
    public static void showNotifyIfEnabled(Context context, int id, CharSequence title, CharSequence msg) {
        // Returns before anything is built when the SDK config turns notifications off.
        if (!AdSdk.adConfig().enableNotify()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context);
        }

        NotificationCompat.Builder builder = buildNotification(context, title, msg, "");
        builder.setPriority(4);
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONLY_ALERT_ONCE;
        postNotification(context, id, notification);
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }


    /**
     * 下载完成
     */
    public static void showDownloadComplete(Context context, int id, CharSequence title, CharSequence msg, DownloadNotificationInfo downloadNotificationInfo) {
        //把进度条通知取消
        cancelNotification(context, id);

        NotificationCompat.Builder builder = buildNotification(context, title, msg, "下载完成");
        builder.setAutoCancel(false);
        Intent it = new Intent(context, DownloadNotificationReceiver.class);
        // downloadNotificationInfo must be non-null; its key reaches the receiver as the "key"
        // extra.
        it.putExtra("key", downloadNotificationInfo.key);
        // The request code is the info's notificationId rather than id, and FLAG_UPDATE_CURRENT
        // rewrites the extras of an existing PendingIntent with that code, so the receiver reads
        // the latest key.
        builder.setContentIntent(PendingIntent.getBroadcast(context, downloadNotificationInfo.notificationId, it, PendingIntent.FLAG_UPDATE_CURRENT));
        Notification notification = builder.build();
        // This assignment replaces the flags the builder produced, so despite setAutoCancel(false)
        // the notification is removed when tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        postNotification(context, id, notification);
    }


    /**
     * 下载完成
     *
     * @param id       通知Id
     * @param title    标题
     * @param msg      内容
     * @param intentIt 意图
     */
    public static void showDownloadCompleteWithIntent(Context context, int id, CharSequence title, CharSequence msg, Intent intentIt) {
        //把进度条通知取消
        cancelNotification(context, id);

        NotificationCompat.Builder builder = buildNotification(context, title, msg, "下载完成");
        builder.setAutoCancel(true);
        // FLAG_CANCEL_CURRENT voids any earlier PendingIntent with request code id before creating
        // this one, so an intent handed out earlier for the same id stops working.
        builder.setContentIntent(PendingIntent.getActivity(context, id, intentIt, PendingIntent.FLAG_CANCEL_CURRENT));
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        postNotification(context, id, notification);

    }

    /**
     * 下载失败通知
     */
    public static void showDownloadFailed(Context context, int id, CharSequence title, CharSequence msg) {
        // Unlike the completion methods this does not cancel first; posting under the same id
        // still replaces an existing progress notification.
        NotificationCompat.Builder builder = buildNotification(context, title, msg, "下载失败");
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        postNotification(context, id, notification);
    }


    /**
     * 显示通知，是否自动取消
     */
    public static void showWithAutoCancel(Context context, int id, CharSequence title, CharSequence msg, boolean autoCancel) {
        NotificationCompat.Builder builder = buildNotification(context, title, msg, "");
        builder.setAutoCancel(autoCancel);
        Notification notification = builder.build();
        // Assigned after build only when autoCancel is set, so false keeps the notification on tap.
        if (autoCancel) {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
        postNotification(context, id, notification);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static void createChannel(Context context) {
        // The platform allows creating a channel whose id already exists without making a
        // duplicate; the id must match the one used in buildProgressNotification.
        NotificationChannel channel = new NotificationChannel("com.quatatec.sdk", "下载进度通知", NotificationManager.IMPORTANCE_HIGH);
        getNotificationManager(context).createNotificationChannel(channel);
    }

    /**
     * 取消通知
     */
    public static void cancelNotification(Context context, int id) {
        getNotificationManager(context).cancel(id);
    }

    public static NotificationCompat.Builder buildNotification(Context context, CharSequence title, CharSequence content, CharSequence status) {
        // Passes NO_PROGRESS for both values, so no progress value is set, and a null click intent
        // for the button.
        return buildProgressNotification(context, title, content, NO_PROGRESS, NO_PROGRESS, status, null);
    }

    public static NotificationCompat.Builder buildProgressNotification(Context context, CharSequence title, CharSequence content, int progress, int total, CharSequence status, PendingIntent pendingIntent) {
        // 构建Notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.quatatec.sdk");


        //自定义布局
        RemoteViews view_custom = new RemoteViews(context.getPackageName(), R.layout.xn_custom_notification);
        view_custom.setTextViewText(R.id.title, title);
        view_custom.setTextViewText(R.id.content, content);
        view_custom.setTextViewText(R.id.tv_status, status);

        // status must be non-null. Either final status hides the button, progress bar and status
        // text; "正在下载" labels the button pause; any other text, including the empty status from
        // showNotifyIfEnabled and showWithAutoCancel, labels it continue, with the same
        // pendingIntent attached in both cases.
        if (status.equals("下载完成") || status.equals("下载失败")) {
            view_custom.setViewVisibility(R.id.btn_status, View.GONE);
            view_custom.setViewVisibility(R.id.progress, View.GONE);
            view_custom.setViewVisibility(R.id.tv_status, View.GONE);
        } else {
            //暂停或继续
            if (status.equals("正在下载")) {
                view_custom.setTextViewText(R.id.btn_status, "暂停");
                view_custom.setOnClickPendingIntent(R.id.btn_status, pendingIntent);
            } else {
                view_custom.setTextViewText(R.id.btn_status, "继续");
                view_custom.setOnClickPendingIntent(R.id.btn_status, pendingIntent);
            }

        }

        view_custom.setImageViewResource(R.id.p_w_picpath, context.getApplicationInfo().icon);

        // The bar is filled only when both values are real; otherwise the layout's own progress
        // state is left as it is.
        if (progress != NO_PROGRESS && total != NO_PROGRESS) {//显示进度条
            view_custom.setProgressBar(R.id.progress, total, progress, false);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setWhen(System.currentTimeMillis());
        // From API 26 on setCustomContentView is used, below that the older setContent; both
        // install the same RemoteViews.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setCustomContentView(view_custom);
        } else {
            builder.setContent(view_custom);
        }

        return builder;
    }

    public static void postNotification(Context context, int id, Notification notification) {
        getNotificationManager(context).notify(id, notification);
    }

}

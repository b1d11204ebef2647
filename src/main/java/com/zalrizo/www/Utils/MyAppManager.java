/*
 * Keeps two synchronized lists of activities on one shared instance. The add methods ignore null
 * and duplicates, deleteLastActivity prunes destroyed entries from both lists, and exit or exitAll
 * finish the listed activities and clear the list.
 */
package com.zalrizo.www.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 管理：
 * allActivityList 由 BaseActivity 在 onCreate 时加入、onDestroy 时移除，exitAll 关闭全部（退出登录、强制更新）；
 * activityList 由注册、发布等流程里的界面自己加入，exit 只关闭这一组（流程完成后回到首页）。
 */
public class MyAppManager {

    private static MyAppManager instance;

    private final List<Activity> activityList = new ArrayList<>();
    private final List<Activity> allActivityList = new ArrayList<>();

    private MyAppManager() {
    }

    public static synchronized MyAppManager getInstance() {
        if (instance == null) {
            instance = new MyAppManager();
        }
        return instance;
    }

    /**
     * 加入流程中的界面，exit 时一起关闭
     */
    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 加入所有界面（BaseActivity.onCreate）
     */
    public synchronized void addAllActivity(Activity activity) {
        if (activity != null && !allActivityList.contains(activity)) {
            allActivityList.add(activity);
        }
    }

    /**
     * 界面销毁时移除（BaseActivity.onDestroy，此时 isDestroyed() 已为 true）：
     * 两个列表里已销毁的界面都移除，避免持有已销毁的界面
     */
    public synchronized void deleteLastActivity() {
        removeDestroyed(allActivityList);
        removeDestroyed(activityList);
    }

    /**
     * 关闭流程中加入的界面
     */
    public synchronized void exit() {
        finishAll(activityList);
    }

    /**
     * 关闭所有界面
     */
    public synchronized void exitAll() {
        finishAll(allActivityList);
        // exitAll also clears the flow list, so it holds no finished activities.
        finishAll(activityList);
    }

    private static void finishAll(List<Activity> list) {
        // Iterating over a copy keeps the loop valid even if the list changes during a finish
        // call.
        for (Activity activity : new ArrayList<>(list)) {
            // Activities that are already finishing are not finished again.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing at once means that later onDestroy pruning has nothing left to remove here.
        list.clear();
    }

    private static void removeDestroyed(List<Activity> list) {
        // Walking backwards lets remove(i) run without skipping the element that shifts into its
        // place.
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (activity == null || activity.isDestroyed()) {
                list.remove(i);
            }
        }
    }
}

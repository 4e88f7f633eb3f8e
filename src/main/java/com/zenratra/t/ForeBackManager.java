/*
 * Tracks whether the app's activities are visible by counting activity start and stop callbacks
 * registered on the Application, and notifies registered observers when that count leaves zero or
 * returns to it. A nested holder class keeps the single instance. createInAppliction must be
 * called once before the state means anything, and until then isBackground reports true. Each
 * observer list is guarded by its own monitor. A dispatch copies the list under that lock and
 * calls the observers outside it, so an observer may register or unregister from inside its
 * callback.
 */
package com.zenratra.t;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenratra.utils.DLog;

import java.util.ArrayList;

public class ForeBackManager {

    /**
     * Number of activities started but not yet stopped; it reaches zero only when every started
     * activity has stopped.
     */
    private int aliveNum = 0;
    private int aliveState = 0;//0 bg 1 fore 2 use
    /**
     * True until the first activity starts, so the launch itself raises no foreground event; only
     * later returns from zero raise one.
     */
    private boolean isLaucher = true;

    /**
     * Time in milliseconds of the latest activity resume; before any resume it holds the time the
     * instance was created.
     */
    long toForeground = System.currentTimeMillis();


    private ForeBackManager(){}

    public static ForeBackManager getInstance() {
        return InstanceHolder.instance;
    }
    public static abstract class InstanceHolder{
        public static ForeBackManager instance = new ForeBackManager();
    }

    public void createInAppliction(Application application){
        if(DLog.isDebug())
            DLog.d("ForeBackground [- createInAppliction -]");

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Trace: launching A gives 1 with no event; starting B over A gives 2 before A
                // stops back to 1; leaving B gives 0 and a background event; reopening gives 1 and
                // a foreground event.
                aliveNum ++;
                if( aliveNum == 1 ){
                    aliveState = 1;
                    if ( !isLaucher ){
                        dispatchToForegroundEvent();
                    }
                    isLaucher = false;
                }else{
                    aliveState = 2;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

                toForeground = System.currentTimeMillis();
                if(DLog.isDebug())
                    DLog.d("Auth ForeBackground - onActivityResumed: - resumed -" + System.currentTimeMillis() );

            }

            @Override
            public void onActivityPaused(Activity activity) {
                if(DLog.isDebug())
                    DLog.d("Auth ForeBackground - onActivityPaused: - paused -" + System.currentTimeMillis());

            }

            @Override
            public void onActivityStopped(Activity activity) {
                aliveNum --;
                if( aliveNum == 0 ){
                    aliveState = 0;
                    dispatchToBackgroundEvent();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Only a count of zero counts as background; states 1 and 2 both count as foreground.
     */
    public boolean isBackground(){ return aliveState == 0; }

    /**
     * ToForeground
     */
    public interface ToForegroundObserver{
        public void backToForeground();
    }
    /**
     * Registering the same observer twice makes it notified twice; unregistering removes one
     * entry.
     */
    private final ArrayList<ToForegroundObserver> mForegroundObservers = new ArrayList<ToForegroundObserver>();
    private void dispatchToForegroundEvent(){
        if(DLog.isDebug())
            DLog.d("Auth ForeBackground [backToForeground] ");

        ArrayList<ToForegroundObserver> snapshot;
        synchronized (mForegroundObservers){
            snapshot = new ArrayList<ToForegroundObserver>(mForegroundObservers);
        }
        for( ToForegroundObserver obser : snapshot )
            obser.backToForeground();
    }

    /**
     * ToBackground
     */
    public interface ToBackgroundObserver{
        public void foreToBackground();
    }
    private final ArrayList<ToBackgroundObserver> mBackgroundObservers = new ArrayList<ToBackgroundObserver>();
    private void dispatchToBackgroundEvent(){
        if(DLog.isDebug())
            DLog.d("Auth ForeBackground [foreToBackground] ");

        ArrayList<ToBackgroundObserver> snapshot;
        synchronized (mBackgroundObservers){
            snapshot = new ArrayList<ToBackgroundObserver>(mBackgroundObservers);
        }
        for( ToBackgroundObserver obser : snapshot )
            obser.foreToBackground();
    }

    /****************************************
     * In， Out
     ****************************************/
    public ForeBackManager registerBackgroundObserver( ToBackgroundObserver observer ){
        synchronized (mBackgroundObservers){
            mBackgroundObservers.add(observer);
        }
        // Returns this so register and unregister calls can be chained.
        return this;
    }
    public ForeBackManager registerForegroundObserver( ToForegroundObserver observer ){
        synchronized (mForegroundObservers){
            mForegroundObservers.add( observer );
        }
        return this;
    }
    public ForeBackManager unregisterBackgroundObserver( ToBackgroundObserver observer ){
        synchronized (mBackgroundObservers){
            mBackgroundObservers.remove(observer);
        }
        return this;
    }
    public ForeBackManager unregisterForegroundObserver( ToForegroundObserver observer ){
        synchronized (mForegroundObservers){
            mForegroundObservers.remove( observer );
        }
        return this;
    }

}

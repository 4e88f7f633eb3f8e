/*
 * Static entry points for the anti-addiction feature. Each forwards its arguments to the object
 * returned by h.c() and passes back that result. getVersion is the exception: it returns a fixed
 * string without delegating. Outcomes of the asynchronous steps reach the Listener handed to init.
 */
package com.zenratra.antiaddiction;

import a.a.a.a.h;

import android.content.Context;

public class YFAntiaddiction {

    /**
     * Unlike every other member this method is not static, so it needs a YFAntiaddiction instance.
     */
    public boolean isAble(){
        return h.c().e();
    }

    public static void init(Context context,Listener listener){
        h.c().a(context,listener);
    }

    public static void setBundleId(String id){
        h.c().b(id);
    }
    public static void checkAbled(){
        h.c().a();
    }
    public static void register(String userId,String phone){
        h.c().a(userId,phone);
    }
    public static void login(String userId){
        h.c().a(userId);
    }

    public static boolean isRegistered(){
        return h.c().g();
    }
    public static void onResume(){
        h.c().n();
    }
    public static void onPause(){
        h.c().m();
    }
    public static int maxTime(){
        return h.c().l();
    }

    public static int leftTime(){
        return h.c().i();
    }

    public static int maxAmount(){
        return h.c().k();
    }

    public static int leftAmount(){
        return h.c().h();
    }

    public static boolean canPay(int amount){
        return h.c().a(amount);
    }

    public static void pay(int amount){
        h.c().b(amount);
    }

    public static void loginOut(){
        h.c().j();
    }

    public static void exitApp(){
        h.c().b();
    }

    /**
     *  查询该用户是否是成年或青年
     */
    public static String getUserType(){
       return h.c().p();
    }

    public static String getUserId(){
        return h.c().d();
    }

    public static String getVersion(){
        // Fixed string that does not come from h.c().
        return "1.2.0";
    }
}

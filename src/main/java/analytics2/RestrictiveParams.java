/*
 * Rebuilds the static rules map from fetched settings. Each element of the settings JSON array
 * that has both "key" and "value" maps the key to a HashSet built from its value array. When
 * settings are present, rules is first replaced with a fresh empty map, so old entries vanish even
 * if the array is missing or empty. A parse exception stops the loop silently and keeps the
 * entries already added.
 */
package analytics2;

import com.facebook.B_2;
import com.facebook.internal.D_2;
import com.facebook.internal.G_2;
import com.facebook.internal.W_2;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import guard.ExceptionGuard;

public final class RestrictiveParams {
    public static boolean enabled;
    public static final RestrictiveParams INSTANCE = new RestrictiveParams();
    public static HashMap rules = new HashMap();

    public final void loadRules() {
        if (!ExceptionGuard.isDisabled(this)) {
            try {
                G_2 manager = G_2.a;
                // Settings are looked up for the value from B_2.b(); if none come back, rules
                // keeps its previous contents untouched.
                D_2 settings=G_2.k(B_2.b(),false);
                if(settings!=null){
                    try{
                        rules=new HashMap();
                        JSONArray jsonArray=settings.q;
                        if(jsonArray==null|| jsonArray.length()==0){
                            return;
                        }
                        int i2=0;
                        int i=jsonArray.length();
                        if(i>0){
                            // Walks indexes 0 to length-1 in order, so a later element with the
                            // same key overwrites an earlier one in the map.
                            do{
                                int j=i2+1;
                                JSONObject jsonObject=jsonArray.getJSONObject(i2);
                                boolean hasKey=jsonObject.has("key");
                                boolean hasValue=jsonObject.has("value");
                                if(hasKey&&hasValue){
                                    String key=jsonObject.getString("key");
                                    JSONArray jsonValues=jsonObject.getJSONArray("value");
                                    if(key!=null){
                                        HashSet value= W_2.f(jsonValues);
                                        if(value!=null){
                                            rules.put(key,value);
                                        }
                                    }
                                }
                                i2=j;
                            }while(i2<i);
                        }
                    }
                    catch (Exception exception){}
                }
            } catch (Throwable e) {
                ExceptionGuard.handle(this, e);
            }
        }
    }

}

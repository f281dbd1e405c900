// Stand-in for the native game library libMyGame.so (the C++ game on Cocos2d-x), which is not rebuilt here.
// A Robolectric shadow of the activity: it skips the library load and keeps each native call, in order,
// as name(args) in calls (bytes that carry text as text, others as numbers), printing "game <- name(args)".
package org.cocos2dx.cpp;

import com.evvolia.puccajewblast.PuJewBlastActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(PuJewBlastActivity.class)
public class MyGame extends ShadowActivity {
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private static void call(String name, Object... args) {
        StringBuilder line = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++)
            line.append(i > 0 ? ", " : "").append(args[i]);
        String s = line.append(')').toString();
        calls.add(s);
        System.out.println("game <- " + s);
    }

    private static String text(byte[] b) { return new String(b, StandardCharsets.UTF_8); }

    @Implementation
    protected static void __staticInitializer__() { }

    @Implementation
    public static void setCountryLangVername(byte[] arr1, byte[] arr2, byte[] arr3) {
        call("setCountryLangVername", text(arr1), text(arr2), text(arr3));
    }

    @Implementation
    public static void setGooPlayMessage(byte[] arrInfo) { call("setGooPlayMessage", Arrays.toString(arrInfo)); }

    @Implementation
    public static void setGooPlayOppInfo(byte[] arrInfo, byte bPlayer) {
        call("setGooPlayOppInfo", Arrays.toString(arrInfo), bPlayer);
    }

    @Implementation
    public static void setSelectIdx(byte idx) { call("setSelectIdx", idx); }

    @Implementation
    public static void setSavedData(int[] arrInfo, byte[] arrData) {
        call("setSavedData", Arrays.toString(arrInfo), Arrays.toString(arrData));
    }

    @Implementation
    public static void setReward(int nData) { call("setReward", nData); }

    @Implementation
    public static void alarmExecute() { call("alarmExecute"); }

    @Implementation
    public static void setCharge(int userData) { call("setCharge", userData); }

    @Implementation
    public static void setChargePrices(byte[] byPrice) { call("setChargePrices", text(byPrice)); }
}

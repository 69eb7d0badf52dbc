/*
 * Checks how AdNetworkList filters and orders the network entries of a config. Entries are built
 * with Host.net, the interstitial filter is set through AdHandler, and the test reads the
 * resulting private list by reflection. Host.reset after each test clears the filter again.
 */
package com.xi.adhandler;

import static com.xi.adhandler.Host.net;
import static org.junit.Assert.assertEquals;

import android.util.SparseBooleanArray;

import com.xi.adhandler.obj.AdConfigExtra;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkListTest {

    @After
    public void tearDown() {
        Host.reset();
    }

    @Test
    public void keepsAcceptedEntriesInPriorityOrderAndDropsTheRest() throws Exception {
        // The filter holds 999, so the unknown id is dropped for being unknown, not for being
        // filtered out. 206 is left out to test the filter itself.
        SparseBooleanArray filter = new SparseBooleanArray();
        filter.put(101, true);
        filter.put(504, true);
        filter.put(484, true);
        filter.put(494, true);
        filter.put(999, true);
        AdHandler.setInterNetworks(filter);
        String json = "[" + String.join(",",
                net(101, 3, "admob-unit", null),
                net(504, 1, "app-key", null),
                net(484, 2, "unity-game", "intergame"),                // forced to interstitial: kept
                net(484, 0, "unity-game", "rewardedgame"),             // forced to rewarded: dropped
                net(504, 0, null, null),                               // no params
                "{\"id\":101,\"priority\":0,\"param1\":\"x\"}",          // no keywords or location
                net(494, 0, "vungle-app", null),                       // Vungle serves rewarded video only
                net(999, 0, "x", null),                                // unknown network
                net(206, 0, "sdk-key", null)) + "]";                   // not in the filter
        AdConfigExtra extra = new AdConfigExtra(new JSONObject(Host.extra(30, false, false, false, 20)));

        AdNetworkList list = new AdNetworkList(new JSONArray(json), Host.activity(), 2, extra);

        // Of the nine entries only three pass, and they come out sorted by ascending priority
        // value (504 at 1, 484 at 2, 101 at 3), whatever their order in the JSON.
        assertEquals(List.of(504, 484, 101), ids(list));
    }

    @SuppressWarnings("unchecked")
    static List<Integer> ids(AdNetworkList list) throws Exception {
        // The private field is read directly, so the test sees the list order without an accessor;
        // renaming the field breaks the test with NoSuchFieldException.
        Field field = AdNetworkList.class.getDeclaredField("mNetworkList");
        field.setAccessible(true);
        List<Integer> ids = new ArrayList<>();
        for (AdNetwork network : (List<AdNetwork>) field.get(list)) {
            ids.add(network.getId());
        }
        return ids;
    }
}

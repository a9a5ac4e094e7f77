/*
 * Base for the Robolectric tests. Before each test it points FoodRepository.dataPath at file.json
 * in a fresh temporary folder and clears FoodRepository.helper and AdManager.instance, so nothing
 * from an earlier test carries over. The static helpers build that JSON data file, switch the
 * shadow network on or off, and search a view tree for a text.
 */
package com.cytaria.cake_rec;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;

import app.ads.AdManager;
import e.i.a.data.FoodRepository;

/** Each test gets its own data file and fresh shared state (the app keeps both in statics). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void freshState() {
        // Only the path is set here; until a test writes data, no file exists there.
        FoodRepository.dataPath = new File(folder.getRoot(), "file.json").getPath();
        FoodRepository.helper = null;
        AdManager.instance = null;
    }

    /** Writes a data file with one entry a food: {id, name} pairs, each with two steps. */
    public static void writeFoods(String... idsAndNames) throws Exception {
        StringBuilder data = new StringBuilder();
        // Arguments come in (id, name) pairs, and an odd count throws
        // ArrayIndexOutOfBoundsException. Example: writeFoods("1", "Cake") writes one food with
        // time 30, 4 persons, image "1.png", ingredient flour, and steps Mix (a.png) and Bake (no
        // image).
        for (int i = 0; i < idsAndNames.length; i += 2) {
            data.append(i == 0 ? "" : ",").append(food(idsAndNames[i], idsAndNames[i + 1], 30, 4,
                    "[\"flour\"]", "[{\"title\":\"Mix\",\"img\":\"a.png\"},{\"title\":\"Bake\",\"img\":\"\"}]"));
        }
        writeData(data.toString());
    }

    public static String food(String id, String name, int time, int number, String ingredients, String steps) {
        // Values are pasted in unescaped, so they must not hold quotes or backslashes; img is the
        // id plus ".png".
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"time\":" + time + ",\"number\":" + number
                + ",\"img\":\"" + id + ".png\",\"ingredients\":" + ingredients + ",\"steps\":" + steps + "}";
    }

    public static void writeData(String foods) throws Exception {
        // Overwrites any earlier file; writeData("") yields an empty data array.
        Files.writeString(new File(FoodRepository.dataPath).toPath(), "{\"data\":[" + foods + "]}");
    }

    /** Takes the network away, or gives a connected one back. */
    public static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Off sets the active network info to null rather than to a disconnected network.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The first view below root that shows exactly this text, or null. */
    public static TextView findText(View root, String text) {
        // Exact, case-sensitive match. A view is checked before its children, depth-first, so the
        // first match in that order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

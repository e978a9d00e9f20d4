/* Stand-in for the poster library's data provider: reads the styles from the app's assets. */
package com.stark.poster;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class DataProvider {

    // The styles that have exactly one slot per photo.
    public static List<PosterStyle> getPosterStyle(int count, Context context) {
        List<PosterStyle> styles = new ArrayList<>();
        try (Reader reader = new InputStreamReader(context.getAssets().open("poster_style.json"))) {
            for (PosterStyle style : new Gson().fromJson(reader, PosterStyle[].class)) {
                if (style.getSubViewInfo().getImageViewInfo().size() == count) {
                    styles.add(style);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return styles;
    }
}

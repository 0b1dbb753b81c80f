/*
 * Downloads the sticker feed over HTTP, reads the whole body into memory and turns each array
 * entry into a ThumbMainName holding the id, the thumbnail address and the full-size address. The
 * call blocks, and errors come out as IOException or JSONException.
 */
package com.rallabex.enhancephotoquality.stickerapihhitter;

import com.rallabex.enhancephotoquality.newmodel.ThumbMainName;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the sticker feed: {"stickers":[{"id","thumburl","mainurl"}]}. Call it off the main thread.
 */
public class StickerApiClient {

    private static final String STICKERS_URL =
            "http://files.example/Data/JsonFilesAll/Android/ExampleDeveloper/EnhancePhotoQuality/Stickers/stickers.json";

    public List<ThumbMainName> getStickers() throws IOException, JSONException {
        HttpURLConnection conn = (HttpURLConnection) new URL(STICKERS_URL).openConnection();
        // Allows fifteen seconds to connect and fifteen between reads, so a dead server ends in an
        // exception rather than a hang.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // An HTTP error status makes getInputStream throw, so only a successful body is parsed;
        // the finally block drops the connection either way.
        try (InputStream in = conn.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        } finally {
            conn.disconnect();
        }
        JSONArray stickers = new JSONObject(body.toString("UTF-8")).getJSONArray("stickers");
        List<ThumbMainName> list = new ArrayList<>();
        for (int i = 0; i < stickers.length(); i++) {
            JSONObject s = stickers.getJSONObject(i);
            // An entry missing any of the three keys throws, and the whole list fails.
            list.add(new ThumbMainName(s.getString("id"), s.getString("thumburl"), s.getString("mainurl")));
        }
        return list;
    }
}

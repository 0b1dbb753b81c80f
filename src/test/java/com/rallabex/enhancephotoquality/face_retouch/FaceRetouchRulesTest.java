/*
 * Checks the face-retouch pieces without a network: parsing the landmark reply, finding the face
 * under a point, and applying an eye effect. face builds one face's JSON with 478 landmarks, most
 * at one spot and four at fixed eye positions. parse reads that JSON with Gson into the generic
 * return type declared by RretrofitInterface.getCoordinates, so it follows that declaration. The
 * parsed Landmarks then go to SearchFace.search and OperateBitmap.operateBitmap.
 */
package com.rallabex.enhancephotoquality.face_retouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.rallabex.enhancephotoquality.face_retouch.models.Landmarks;
import com.rallabex.enhancephotoquality.face_retouch.parts.Eyes;
import com.rallabex.enhancephotoquality.face_retouch.retrofitClasses.RretrofitInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/** The rules the face-retouch job rests on: the landmark reply, the face under a tap, an effect. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceRetouchRulesTest {

    /** One face in the landmark service's reply shape; eye centres 468/473, eye edges 65/295. */
    private static String face(int left, int top, int right, int bottom) {
        StringBuilder s = new StringBuilder("{\"faceCoordinates\":{\"left\":" + left + ",\"top\":" + top
                + ",\"right\":" + right + ",\"bottom\":" + bottom + "},\"angle\":0,\"normalizedLandmarks\":[");
        // 478 entries, indices 0 to 477. Any index not picked out below sits at (0.5, 0.7).
        for (int i = 0; i < 478; i++) {
            float x = 0.5f, y = 0.7f;
            if (i == 468) { x = 0.35f; y = 0.4f; }
            if (i == 65) { x = 0.35f; y = 0.3f; }
            if (i == 473) { x = 0.65f; y = 0.4f; }
            if (i == 295) { x = 0.65f; y = 0.3f; }
            // A comma goes before every entry but the first, which keeps the array valid JSON.
            s.append(i == 0 ? "" : ",").append("{\"x\":").append(x).append(",\"y\":").append(y).append('}');
        }
        return s.append("]}").toString();
    }

    /** Parsed as Retrofit's Gson converter parses getCoordinates' reply. */
    private static List<Landmarks> parse(String json) throws Exception {
        // The MultipartBody.Part parameter selects the getCoordinates overload. The first type
        // argument of its generic return type is the reply body type that Gson builds.
        Type call = RretrofitInterface.class.getMethod("getCoordinates", MultipartBody.Part.class).getGenericReturnType();
        Type body = ((ParameterizedType) call).getActualTypeArguments()[0];
        return new Gson().fromJson(json, body);
    }

    @Test
    public void landmarkReplyParsesIntoFacesAndATapFindsTheFaceUnderIt() throws Exception {
        List<Landmarks> faces = parse("[" + face(20, 30, 80, 100) + "," + face(120, 30, 180, 90) + "]");
        assertEquals(2, faces.size());
        Landmarks first = faces.get(0);
        assertEquals(20, first.faceCoordinates.left);
        assertEquals(100, first.faceCoordinates.bottom);
        assertEquals(478, first.normalizedLandmarks.size());
        assertEquals(0.35f, first.normalizedLandmarks.get(468).x(), 1e-6);

        // (50,60) lies in the first box, 20..80 by 30..100. (180,90) is the second box's
        // right-bottom corner, so box edges count as inside. (100,60) falls between the boxes, and
        // (50,101) is one below the first box's bottom.
        assertSame(first, SearchFace.search(faces, 50, 60));
        assertSame(faces.get(1), SearchFace.search(faces, 180, 90));
        assertNull(SearchFace.search(faces, 100, 60));
        assertNull(SearchFace.search(faces, 50, 101));
        // An empty reply parses to an empty list, not to null.
        assertEquals(0, parse("[]").size());
    }

    @Test
    public void eyeEffectChangesPixelsInsideTheFaceBoxOnly() throws Exception {
        int w = 200, h = 160;
        Bitmap image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Each channel changes with position, so neighbouring pixels differ and any moved
                // pixel shows as a change.
                image.setPixel(x, y, 0xFF000000 | ((x * 7 % 256) << 16) | ((y * 5 % 256) << 8) | ((x + y) % 256));
            }
        }
        Landmarks face = parse("[" + face(40, 30, 140, 130) + "]").get(0);

        Bitmap out = OperateBitmap.operateBitmap(image, face, Eyes::getMagnified, 80);

        int changedInside = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The face box 40..140 by 30..130 is taken half-open here, with right and bottom
                // outside. Every pixel outside must be unchanged, and at least one inside must
                // change.
                boolean inside = x >= 40 && x < 140 && y >= 30 && y < 130;
                if (inside) {
                    if (out.getPixel(x, y) != image.getPixel(x, y)) changedInside++;
                } else {
                    assertEquals("pixel " + x + "," + y, image.getPixel(x, y), out.getPixel(x, y));
                }
            }
        }
        assertNotEquals(0, changedInside);
    }
}

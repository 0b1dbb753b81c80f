/*
 * Returns the first face, in list order, whose box contains the point, with all four edges
 * inclusive, or null if none matches. An empty list also gives null.
 */
package com.rallabex.enhancephotoquality.face_retouch;

import com.rallabex.enhancephotoquality.face_retouch.models.FaceCoordinates;
import com.rallabex.enhancephotoquality.face_retouch.models.Landmarks;

import java.util.List;

public class SearchFace {
    public static Landmarks search(List<Landmarks> landmarks,float x,float y){
        for (Landmarks l:landmarks) {
            if(condition(l.faceCoordinates,x,y))return l;
        }
        return null;
    }

    private static boolean condition(FaceCoordinates faceCoordinates,float x,float y){
        // The point and the box must use the same coordinates, such as bitmap pixels.
        return x>=faceCoordinates.left
                && y>=faceCoordinates.top
                && x<=faceCoordinates.right
                && y<=faceCoordinates.bottom;
    }
}

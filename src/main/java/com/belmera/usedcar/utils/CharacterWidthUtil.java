/*
 * Estimates the average width of one character of a text at a given text size.
 */
package com.belmera.usedcar.utils;

import android.annotation.TargetApi;
import android.graphics.Paint;
import android.os.Build;
import android.widget.TextView;

public class CharacterWidthUtil {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static float getCharacterWidth(TextView tv){
        if(tv == null){
            return 0;
        }
        // Uses the view's text size in pixels and multiplies the result by its horizontal scale; a
        // null view gives 0.
        return getCharacterWidth(tv.getText().toString(),tv.getTextSize()) * tv.getScaleX();
    }


    public static float getCharacterWidth(String text,float size){
        if(text == null || "".equals(text)){
            return 0;
        }
        Paint paint = new Paint();
        paint.setTextSize(size);
        float text_width = paint.measureText(text);
        // Averages over all characters, so a 40-pixel string of 4 characters gives 10; null or
        // empty text returns 0 before any division.
        float width = text_width / text.length();
        return width;
    }
}

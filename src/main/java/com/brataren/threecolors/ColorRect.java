/*
 * Holds one named color entry: the word to show, a face color and a darker shadow color, each read
 * back through the accessor methods.
 */
package com.brataren.threecolors;

public class ColorRect
{
    public String textcolor;
    int color1, color2;

    ColorRect(String text, int face, int shadow)
    {
        textcolor = text;
        color1 = face;
        color2 = shadow;
    }
    public String askedstring()
    {
        return textcolor;
    }
    public int askedColor()
    {
        return color1;
    }
    public int askedColor2()
    {
        return color2;
    }
}

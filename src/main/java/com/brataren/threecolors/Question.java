/*
 * Builds a fixed list of six named colors and, on each setquestion call, picks a word, an ink
 * color and three option colors, writing them straight into MainActivity's static word, wordback,
 * timeline and options. The word names the entry in option slot correctoption, while its ink comes
 * from any of the six entries, so the word and its ink usually differ. checkanswer compares a
 * tapped slot with that stored slot, so setquestion must run before the first check, because
 * correctoption starts at 0.
 */
package com.brataren.threecolors;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Question
{
    List<ColorRect> colors = new ArrayList<ColorRect>();
    Random random = new Random();
    private ColorRect colorect1 = new ColorRect("RED", Color.rgb(255, 60, 60), Color.rgb(192, 50, 50));
    private ColorRect colorect2 ;
    private ColorRect colorect3 ;
    private ColorRect colorect4 ;
    private ColorRect colorect5 ;

    int correctoption;
    public int inkcolor;

    Question()
    {
        colors.add(colorect1);
        colorect2 = new ColorRect("BLUE", Color.rgb(30, 144, 255), Color.rgb(0, 95, 188));
        colors.add(colorect2);
        colorect3 = new ColorRect("GREEN", Color.rgb(0, 204, 73), Color.rgb(23, 175, 77));
        colors.add(colorect3);
        colors.add(new ColorRect("PURPLE", Color.rgb(160, 32, 240), Color.rgb(113, 0, 184)));
        colorect4 = new ColorRect("WHITE", Color.WHITE, Color.rgb(191, 191, 191));
        colors.add(colorect4);
        colors.add(new ColorRect("ORANGE", Color.rgb(255, 165, 0), Color.rgb(241, 116, 0)));
    }

    void setquestion()
    {
        Collections.shuffle(colors);
        Collections.shuffle(colors);

        // Only the first three shuffled entries appear as options, so the answer slot is drawn
        // from 0 to 2; a value of 1, for example, means the word names the second option's color.
        correctoption = random.nextInt(3);
        //check with correctoption for answer

        inkcolor = random.nextInt(colors.size());

        //set text and properties by calling Mainactivity

        MainActivity.word.setText(colors.get(correctoption).textcolor);
        // The face color goes on word and the shadow color on wordback, giving the word the same
        // two-tone look as the option buttons.
        MainActivity.word.setColor(colors.get(inkcolor).color1);
        MainActivity.wordback.setText(colors.get(correctoption).textcolor);
        MainActivity.wordback.setColor(colors.get(inkcolor).color2);

        MainActivity.timeline.setColor(colors.get(inkcolor).color2);

        //set options colors

        MainActivity.options.get(0).setColors12(colors.get(0).color1, colors.get(0).color2);
        MainActivity.options.get(1).setColors12(colors.get(1).color1, colors.get(1).color2);
        MainActivity.options.get(2).setColors12(colors.get(2).color1, colors.get(2).color2);
    }

    /**
     * indexClicked is compared with the option slot from 0 to 2 that setquestion picked.
     */
    public boolean checkanswer(int indexClicked) {
        if(indexClicked==correctoption)
            return true;
        else
            return false;
    }
}

/*
 * Serializable record of one past draw, keeping its number and its date, numbers, winning shares
 * and outlets as strings. getFriendlyDateStr parses the stored date with the input format from
 * MyConstants and reformats it with the display format; the other members only get and set fields.
 */
package com.beldara.totowinnersg.model;

import com.beldara.totowinnersg.constant.MyConstants;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

public class TotoDraw implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -225920179922643069L;

    private int drawNo;
    private String drawDateStr;
    private String numbers;

    private String winningShares;
    private String winningOutlets;

    /**
     * Returns an empty string when the date is null or fails to parse; the parse error is printed
     * rather than thrown, so callers always get a non-null string.
     */
    public String getFriendlyDateStr() {
        String displayDate = "";
        if (drawDateStr != null) {
            Date date = null;
            try {
                date = MyConstants.totoDateFmt.parse(drawDateStr);
                displayDate = MyConstants.totoDisplayDateFmt.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return displayDate;
    }


    public void setDrawNo(int drawNo) {
        this.drawNo = drawNo;
    }

    public int getDrawNo() {
        return drawNo;
    }

    public void setDrawDateStr(String drawDateStr) {
        this.drawDateStr = drawDateStr;
    }

    public String getDrawDateStr() {
        return drawDateStr;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setWinningShares(String winningShares) {
        this.winningShares = winningShares;
    }

    public String getWinningShares() {
        return winningShares;
    }

    public void setWinningOutlets(String winningOutlets) {
        this.winningOutlets = winningOutlets;
    }

    public String getWinningOutlets() {
        return winningOutlets;
    }


}

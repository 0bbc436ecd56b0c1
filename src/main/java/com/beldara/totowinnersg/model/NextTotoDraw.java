/*
 * Mutable holder for an upcoming draw: an id, the next draw number, and the draw date and prize
 * kept as text, each with a plain getter and setter and no validation.
 */
package com.beldara.totowinnersg.model;

public class NextTotoDraw {

    private int drawId;
    private int nextDrawNo;
    /**
     * The date, like the prize, is stored as given and never parsed here.
     */
    private String drawDate;


    private String prize;

    public void setDrawId(int drawId) {
        this.drawId = drawId;
    }

    public int getDrawId() {
        return drawId;
    }

    public void setNextDrawNo(int nextDrawNo) {
        this.nextDrawNo = nextDrawNo;
    }

    public int getNextDrawNo() {
        return nextDrawNo;
    }

    public void setDrawDate(String drawDate) {
        this.drawDate = drawDate;
    }

    public String getDrawDate() {
        return drawDate;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getPrize() {
        return prize;
    }
}

/*
 * Unordered triple of numbers, sorted ascending when built so any input order gives the same
 * stored values; equals and hashCode compare those values so triplets work as hash keys.
 */
package com.beldara.totowinnersg.model;

import java.util.Arrays;

public class TotoTriplet {
    public int num1;
    public int num2;
    public int num3;

    /**
     * For example, (9, 2, 5) stores 2, 5, 9.
     */
    public TotoTriplet(int n1, int n2, int n3) {
        int[] ints = new int[3];
        ints[0] = n1;
        ints[1] = n2;
        ints[2] = n3;
        // from smallest to biggest
        Arrays.sort(ints);
        num1 = ints[0]; // smallest
        num2 = ints[1];
        num3 = ints[2];
    }


    @Override
    public int hashCode() {
        // For example, (2, 5, 9) hashes to 20509, which stays distinct for numbers from 0 to 99.
        return num1 * 10000 + num2*100 + num3;
    }

    /**
     * True only for an ascending run such as 4, 5, 6; a repeated number, as in 4, 4, 5, fails.
     */
    public boolean isConsecutive() {
        int diff1 = num2 - num1;
        int diff2 = num3 - num2;
        if (diff1 == 1  && diff2 == 1) {
            return true;
        }

        return false;
    }


    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj != null && obj instanceof TotoTriplet) {
            TotoTriplet triplet = (TotoTriplet) obj;
            if (this.num1 == triplet.num1 && this.num2 == triplet.num2
                    && this.num3 == triplet.num3){
                isEqual = true;
            }
        }

        return isEqual;
    }
}

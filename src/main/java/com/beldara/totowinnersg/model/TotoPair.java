/*
 * Unordered pair of numbers stored smallest first, so pairs built in either order are equal and
 * hash alike and can serve as keys in hash sets or maps.
 */
package com.beldara.totowinnersg.model;

public class TotoPair {
    public int num1;
    public int num2;

    /**
     * For example, (7, 3) stores num1 = 3 and num2 = 7.
     */
    public TotoPair(int n1, int n2) {
        if (n1 < n2) {
            num1 = n1;
            num2 = n2;
        } else {
            num1 = n2;
            num2 = n1;
        }
    }

    /**
     * For example, (3, 7) gives 307, which stays distinct for numbers from 0 to 99.
     */
    @Override
    public int hashCode() {
        if (num1 < num2) {
            return num1*100+num2;
        } else {
            return num2*100+num1;
        }
    }

    public boolean isConsecutive() {
        int diff = num2 - num1;
        if (diff == 1 || diff == -1) {
            return true;
        }

        return false;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj != null && obj instanceof TotoPair) {
            TotoPair pair = (TotoPair)obj;
            if (this.num1 == pair.num1 && this.num2 == pair.num2){
                isEqual = true;
            }
        }

        return isEqual;
    }

}

/*
 * Plain mutable holder with no checks. It is Serializable so that a whole set can travel as an
 * intent extra, and numberId is the key that deletion uses.
 */
package com.beldara.totowinnersg.model;

import java.io.Serializable;

/**
 * A saved set of numbers. Numbers are stored comma-separated in ascending order, e.g. "3,17,40".
 */
public class MyNumber implements Serializable {

    /**
     * A fixed value keeps the serialized form's version stable across edits to this class.
     */
    private static final long serialVersionUID = 1L;

    private int numberId;
    private String name;
    private String numbers;

    public void setNumberId(int numberId) {
        this.numberId = numberId;
    }

    public int getNumberId() {
        return numberId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getNumbers() {
        return numbers;
    }
}

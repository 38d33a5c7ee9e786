/*
 * Pairs an int image value with a name string; both are set at construction and have no setters.
 */
package com.fenvanex.model;

public class DashBoardModel2 {
    int image1;
    String name1;
    public DashBoardModel2(int image1,String name1){
        this.image1=image1;
        this.name1=name1;
    }
    public int getImage1(){
        return image1;
    }

    public String getName1(){
        return name1;
    }
}

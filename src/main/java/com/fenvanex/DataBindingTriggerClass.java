package com.fenvanex;

/**
 * Empty class with no members.
 */
public class DataBindingTriggerClass {
}

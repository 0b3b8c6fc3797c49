/*
 * Lists three placements: left, right or center.
 */
package pl.privozo.sympatia.userlist.items;

public enum MarginPosition {
    LEFT,
    RIGHT,
    CENTER
}

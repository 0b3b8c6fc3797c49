package pl.privozo.sympatia.utils;

/**
 * A string value held in a list of values to poll (the URLs of pictures uploaded from the net).
 */
public class ParcelableString {
    public String value;
}

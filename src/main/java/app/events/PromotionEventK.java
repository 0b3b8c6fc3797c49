package app.events;

/**
 * Event K.
 */
public class PromotionEventK {

}

package app.events;

/**
 * Event C.
 */
public class PromotionEventC {

}

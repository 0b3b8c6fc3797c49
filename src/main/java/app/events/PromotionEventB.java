package app.events;

/**
 * Event B.
 */
public class PromotionEventB {

}

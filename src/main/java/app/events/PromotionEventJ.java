package app.events;

/**
 * Event J.
 */
public class PromotionEventJ {

}

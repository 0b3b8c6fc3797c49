package app.events;

/**
 * Event M.
 */
public class PromotionEventM {

}

package app.events;

/**
 * Event A.
 */
public class PromotionEventA {

}

package app.events;

/**
 * Event H.
 */
public class PromotionEventH {

}

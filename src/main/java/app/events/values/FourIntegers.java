package app.events.values;

/**
 * Four integers object.
 */
public class FourIntegers {

  /**
   * First.
   */
  public final Integer first;

  /**
   * Second.
   */
  public final Integer second;

  /**
   * Third.
   */
  public final Integer third;

  /**
   * Fourth.
   */
  public final Integer fourth;

  /**
   * Constructor.
   *
   * @param first  first
   * @param second second
   * @param third  third
   * @param fourth fourth
   */
  public FourIntegers(final Integer first, final Integer second,
                      final Integer third, final Integer fourth) {
    // Boxed Integers, so any of the four may be null; nothing here checks or defaults them.
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

}

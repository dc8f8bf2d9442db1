package ark.games.test.myapplication2;

/**
 * The type of the panels' BM field, which nothing uses.
 */
public class BarrierManager {
}

package ark.games.test.myapplication2;

/**
 * Names the maps' log tag.
 */
public class MainActivity {
}

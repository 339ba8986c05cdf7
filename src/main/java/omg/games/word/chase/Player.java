/*
 * Holds one player's turn flag in a single package-visible boolean.
 */
package omg.games.word.chase;

public class Player {
  boolean turn;
}

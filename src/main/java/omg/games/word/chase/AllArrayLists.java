/*
 * Holds word lists grouped by word length, with lengths 3 and 4 each split again into six
 * first-letter groups, and list() returns the one list for a given length and first letter.
 */
package omg.games.word.chase;

import java.util.ArrayList;
import java.util.Arrays;

public class AllArrayLists {
    ArrayList<String> List1;
    ArrayList<String> List2;
    ArrayList<String> List3ABCD,List3EFGH,List3IJKL,List3MNOP,List3QRSTU,List3VWXYZ;
    ArrayList<String> List4ABCD,List4EFGH,List4IJKL,List4MNOP,List4QRSTU,List4VWXYZ;
    ArrayList<String> List5;
    ArrayList<String> List6;
    ArrayList<String> List7;
    ArrayList<String> List8;
    ArrayList<String> List9;
    ArrayList<String> List10;
    ArrayList<String> List11;
    ArrayList<String> List12;

    /**
     * Gives the list that holds the words of this length and first letter (a to z), or null for
     * a length that has no list.
     */
    ArrayList<String> list(int length, char first) {
        // Each letter falls into the first group whose upper bound it is below: a-d give 0, e-h 1,
        // i-l 2, m-p 3, q-u 4, v-z 5. For example, 'k' is not below 'i' but is below 'm', so group
        // is 2. Any char below 'e', uppercase included, gives 0.
        int group = first < 'e' ? 0 : first < 'i' ? 1 : first < 'm' ? 2 : first < 'q' ? 3 : first < 'v' ? 4 : 5;
        switch (length) {
            case 1: return List1;
            case 2: return List2;
            // The six lists are in letter order, so the group index picks one directly; every
            // other length ignores the group.
            case 3: return Arrays.asList(List3ABCD, List3EFGH, List3IJKL, List3MNOP, List3QRSTU, List3VWXYZ).get(group);
            case 4: return Arrays.asList(List4ABCD, List4EFGH, List4IJKL, List4MNOP, List4QRSTU, List4VWXYZ).get(group);
            case 5: return List5;
            case 6: return List6;
            case 7: return List7;
            case 8: return List8;
            case 9: return List9;
            case 10: return List10;
            case 11: return List11;
            case 12: return List12;
            default: return null;
        }
    }
}

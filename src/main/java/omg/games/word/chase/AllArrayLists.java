package omg.games.word.chase;

import java.util.ArrayList;

/**
 * All fields are package-private and none is initialised here, so each list stays null until
 * assigned.
 */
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
}

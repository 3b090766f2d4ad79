// Stand-in for the game's ArrayListDeque (intermediary class_8623): a list that is also a deque.
package net.minecraft;

import java.util.LinkedList;

public class class_8623<T> extends LinkedList<T> {
}

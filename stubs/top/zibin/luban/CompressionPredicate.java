/*
 * Stand-in for Luban's CompressionPredicate (top.zibin.luban), which no registry here serves.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}

package top.zibin.luban;

/**
 * Stand-in for Luban (no registry here serves it): decides from the source path whether to compress.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}

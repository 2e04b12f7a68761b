package com.tellenia.fvmm.popup;

import com.tellenia.fvmm.util.PermissionUtils;

/**
 * Permission code table.
 * Each row is a pair of codes passed to PermissionUtils.checkState,
 * ordered from the highest level to the lowest.
 */
public class PermissionTable {

    /**
     * Each pair repeats one code. Rows go from the highest level to the lowest, matching
     * resolveCode's level 3/2/1.
     */
    public static final int[][] level200Codes = {{203, 203}, {202, 202}, {201, 201}};
    public static final int[][] level300Codes = {{303, 303}, {302, 302}, {301, 301}};

    public static final int[][] level50400Codes = {{50403, 50403}, {50402, 50402}, {50401, 50401}};
    public static final int[][] projectCodes = {{PermissionUtils.ATLAS.ALL_PROJECT, PermissionUtils.ATLAS.ALL_PROJECT}, {40202, 40202}, {401, 401}};
    public static final int[][] buildingCodes = {{PermissionUtils.ATLAS.ALL_BUILDING, PermissionUtils.ATLAS.ALL_BUILDING}, {40203, 40203}, {401, 401}};
    public static final int[][] level50600Codes = {{50603, 50603}, {50602, 50602}, {50601, 50601}};

    public static final int[][] level100Codes = {{103, 103}, {102, 102}, {101, 101}};

    /**
     * Iterates from the highest to the lowest row and returns the first row
     * whose permission state is 120.
     *
     * @param codes permission code pair array
     * @return {code0, code1, level} with level 3/2/1 for rows 0/1/2 (0 otherwise);
     * the last row if no row matches; {-1, -1} for a null or empty array
     */
    public static int[] resolveCode(int[][] codes) {
        if (codes == null || codes.length <= 0) {
            return new int[]{-1, -1};
        }
        for (int i = 0; i < codes.length; ++i) {
            // 120 is the state treated as granted; the first granted row wins.
            if (PermissionUtils.checkState(codes[i][0], codes[i][1], false) == 120) {
                int level = 0;
                switch (i) {
                    case 0:
                        level = 3;
                        break;
                    case 1:
                        level = 2;
                        break;
                    case 2:
                        level = 1;
                        break;
                }
                // Rows past index 2 match with level 0.
                return new int[]{codes[i][0], codes[i][1], level};
            }
        }
        // Default to the lowest level row
        return codes[codes.length - 1];
    }

    /**
     * Map a level index combination to a permission code, or -1.
     */
    public static int mapToCode(int codeIndex, int levelIndex) {
        // codeIndex 3 has no mapping and gives -1, as does any levelIndex outside 1 to 3.
        switch (codeIndex) {
            case 0:
                switch (levelIndex) {
                    case 1:
                        return 500;
                    case 2:
                        return 510;
                    case 3:
                        return 520;
                }
                break;

            case 1:
                switch (levelIndex) {
                    case 1:
                        return 200;
                    case 2:
                        return 210;
                    case 3:
                        return 220;
                }
                break;

            case 2:
                switch (levelIndex) {
                    case 1:
                        return 300;
                    case 2:
                        return 310;
                    case 3:
                        return 320;
                }
                break;

            case 4:
                switch (levelIndex) {
                    case 1:
                        return 400;
                    case 2:
                        return 410;
                    case 3:
                        return 420;
                }
                break;
        }
        return -1;
    }
}

package com.netflix.cl.model.pft;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SourceCodeReference extends Data {
    private String repositoryUrl;
    private String commitHash;
    private String branchName;
    static String branchNameKey;
    static String commitHashKey;
    public static char[] keyTable;
    static String repositoryUrlKey;

    public SourceCodeReference(final String branchName, final String commitHash, final String repositoryUrl) {
        this.branchName = branchName;
        this.commitHash = commitHash;
        this.repositoryUrl = repositoryUrl;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        final JSONObject object = super.toJSONObject();
        ExtCLUtils.addStringToJson(object, SourceCodeReference.branchNameKey, this.branchName);
        ExtCLUtils.addStringToJson(object, SourceCodeReference.commitHashKey, this.commitHash);
        ExtCLUtils.addStringToJson(object, SourceCodeReference.repositoryUrlKey, this.repositoryUrl);
        return object;
    }

    // Decodes the JSON key names; a true argument first re-runs it with false.
    public static void initKeys(final boolean init) {
        if (init) {
            initKeys(!init);
        }
        SourceCodeReference.branchNameKey = SourceCodeReference.decrypt("");
        SourceCodeReference.commitHashKey = SourceCodeReference.decrypt("");
        SourceCodeReference.repositoryUrlKey = SourceCodeReference.decrypt("");
    }

    // XORs each character with a lazily built pseudo-random key table.
    public static String decrypt(final String encryptedString) {
        if (SourceCodeReference.keyTable == null) {
            SourceCodeReference.keyTable = new char[32767];
            int temp = 3;
            for (int i = 0; i < SourceCodeReference.keyTable.length; ++i) {
                temp = (temp + (temp ^ i) + 107) % 63;
                SourceCodeReference.keyTable[i] = (char)temp;
            }
        }
        final char[] decryptedString = new char[encryptedString.length()];
        final char[] encryptedChars = encryptedString.toCharArray();
        for (int index = 0; index < encryptedString.length(); ++index) {
            decryptedString[index] += (char)(encryptedChars[index] ^ SourceCodeReference.keyTable[index]);
        }
        return new String(decryptedString);
    }

    static {
        initKeys(false);
    }
}

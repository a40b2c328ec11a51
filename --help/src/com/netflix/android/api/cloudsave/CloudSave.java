package com.netflix.android.api.cloudsave;

import java.util.List;

/** Cloud saves: slots of game data kept for the player's profile. */
public interface CloudSave {
    void saveSlot(String slotId, SlotInfo slotInfo, SaveSlotCallback callback);

    void readSlot(String slotId, ReadSlotCallback callback);

    void deleteSlot(String slotId, DeleteSlotCallback callback);

    void resolveConflict(String slotId, CloudSaveResolution resolution, ResolveConflictCallback callback);

    void getSlotIds(GetSlotIdsCallback callback);

    class SaveSlotResult {
        public CloudSaveStatus status;
        public ConflictResolution conflictResolution;
    }

    class ReadSlotResult {
        public CloudSaveStatus status;
        public ConflictResolution conflictResolution;
        public SlotInfo slotInfo;
    }

    class DeleteSlotResult {
        public CloudSaveStatus status;
        public ConflictResolution conflictResolution;
    }

    class ResolveConflictResult {
        public CloudSaveStatus status;
    }

    class GetSlotIdsResult {
        public CloudSaveStatus status;
        public List<String> slotIds;
    }

    interface SaveSlotCallback {
        void onResult(SaveSlotResult result);
    }

    interface ReadSlotCallback {
        void onResult(ReadSlotResult result);
    }

    interface DeleteSlotCallback {
        void onResult(DeleteSlotResult result);
    }

    interface ResolveConflictCallback {
        void onResult(ResolveConflictResult result);
    }

    interface GetSlotIdsCallback {
        void onResult(GetSlotIdsResult result);
    }
}

package com.netflix.cl.model;

public enum AppView {
    accountSettings,
    achievementsList,
    appBackground,
    backButton,
    boxArt,
    communityGuideline,
    createPublicHandle,
    editPublicHandle,
    errorDialog,
    gameDetails,
    gameNetflixAccessButton,
    help,
    learnMoreButton,
    login,
    netflixGameMenu,
    netflixGameUi,
    ngdpUi,
    playGameButton,
    playGameButtonMinimized,
    profilesGate,
    publicHandleEdModal,
    resumeGameButton,
    resumeGameButtonMinimized,
    webView;

    // The package has no decoder of its own: the argument comes back unchanged.
    public static String ULP(String s) {
        return s;
    }
}

package com.netflix.cl.model;

public enum CommandValue {
    BackCommand,
    CloseAppCommand,
    HideCommand,
    LearnMoreCommand,
    PlayGameCommand,
    ResumeGameCommand,
    SelectCommand,
    ShowCommand,
    ViewAccountMenuCommand;
}

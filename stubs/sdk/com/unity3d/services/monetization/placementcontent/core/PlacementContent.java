// Stand-in for the Unity Ads SDK (com.unity3d.services.monetization.placementcontent.core.
// PlacementContent): the content of a placement.
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
}
